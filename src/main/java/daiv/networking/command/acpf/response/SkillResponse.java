/*
 * Reports a chosen skill as a SKILL_RESP command: its name plus three integers, value, neighbor
 * and next. Senders use the public constructor. Receivers call create to copy the four fields into
 * an instance bound to a ParanoiaSkillListener, whose skillChosen gets them from execute in
 * declaration order.
 */
package daiv.networking.command.acpf.response;

import daiv.networking.command.ParanoiaCommand;

public class SkillResponse extends ParanoiaCommand
{
    private final String name;
    private final int value;
    private final int neighbor;
    private final int next;
    private transient ParanoiaSkillListener listener;

    public SkillResponse(String name, int value, int neighbor, int next)
    {
        this(name, value, neighbor, next, null);
    }

    private SkillResponse(String name, int value, int neighbor, int next, ParanoiaSkillListener listener)

    {
        super(CommandType.SKILL_RESP);
        this.name = name;
        this.value = value;
        this.neighbor = neighbor;
        this.next = next;
        this.listener = listener;
    }

    /**
     * The cast fails unless the command is a SkillResponse.
     */
    public static SkillResponse create(ParanoiaCommand command, ParanoiaSkillListener listener)
    {
        SkillResponse origin = (SkillResponse) command;
        return new SkillResponse(origin.name, origin.value, origin.neighbor, origin.next, listener);
    }

    @Override
    public void execute()
    {
        listener.skillChosen(name, value, neighbor, next);
    }

    public interface ParanoiaSkillListener
    {
        void skillChosen(String name, int value, int neighbor, int next);
    }
}
