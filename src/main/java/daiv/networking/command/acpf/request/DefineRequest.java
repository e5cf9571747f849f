/*
 * Carries a character definition as an ACPF-typed command: a name, home sector, gender,
 * personality strings and profile bytes. The public constructor builds a payload with no listener.
 * On the receiving side, create copies a decoded command's fields into a new instance bound to a
 * DefineListener, and execute then hands every field to that listener. Only instances made by
 * create have a listener to call.
 */
package daiv.networking.command.acpf.request;

import daiv.networking.command.ParanoiaCommand;

public class DefineRequest extends ParanoiaCommand {
    private final String name;
    private final String home_sector;
    private final String gender;
    private final String[] personality;
    private final byte[] profile;
    /**
     * Marked transient so it is kept out of default serialization; the receiver supplies it
     * through create.
     */
    private transient DefineListener listener;

    public DefineRequest(String name, String home_sector, String gender, String[] personality, byte[] profile)
    {
        this(name, home_sector, gender, personality, profile, null);
    }

    private DefineRequest(String name, String home_sector, String gender, String[] personality, byte[] profile, DefineListener listener)
    {
        super(CommandType.ACPF);
        this.name = name;
        this.home_sector = home_sector;
        this.gender = gender;
        this.personality = personality;
        this.profile = profile;
        this.listener = listener;
    }

    /**
     * The command must really be a DefineRequest, or the cast throws ClassCastException; the
     * personality and profile array references are passed on as they are.
     */
    public static DefineRequest create(ParanoiaCommand command, DefineListener listener)
    {
        DefineRequest origin = (DefineRequest) command;
        return new DefineRequest(origin.name, origin.home_sector, origin.gender, origin.personality, origin.profile, listener);
    }


    @Override
    public void execute()
    {
        listener.defineCharacter(name, home_sector, gender, personality, profile);
    }

    public interface DefineListener
    {
        void defineCharacter(String name, String homeSector, String gender, String[] personality, byte[] profile);
    }
}
