/*
 * Carries a skill pick, a name and a round number, as a SKILL command. create rebinds a received
 * instance to a SkillPickListener, which execute calls with both values; the public constructor
 * leaves the listener unset.
 */
package daiv.networking.command.acpf.request;

import daiv.networking.command.ParanoiaCommand;

public class SkillRequest extends ParanoiaCommand
{
    private final String name;
    private final int round;
    private transient SkillPickListener listener;

    public SkillRequest(String name, int round)
    {
        this(name, round, null);
    }

    private SkillRequest(String name, int round, SkillPickListener listener)
    {
        super(CommandType.SKILL);
        this.round = round;
        this.name = name;
        this.listener = listener;
    }

    /**
     * The cast fails for any command that is not a SkillRequest.
     */
    public static SkillRequest create(ParanoiaCommand command, SkillPickListener listener)
    {
        SkillRequest origin = (SkillRequest) command;
        return new SkillRequest(origin.name, origin.round, listener);
    }

    @Override
    public void execute()
    {
        listener.pickSkill(name, round);
    }

    public interface SkillPickListener
    {
        void pickSkill(String name, int round);
    }
}
