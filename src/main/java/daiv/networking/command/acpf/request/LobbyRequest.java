/*
 * Carries a player name and password as a LOBBY command. The sender builds it with no listener;
 * the receiver calls create to rebuild it around a ParanoiaAuthValidatior, and execute forwards
 * both strings to authenticate.
 */
package daiv.networking.command.acpf.request;

import daiv.networking.command.ParanoiaCommand;

public class LobbyRequest extends ParanoiaCommand
{
    private transient ParanoiaAuthValidatior listener;
    private final String player;
    private final String password;

    public LobbyRequest(String player, String password)
    {
        this(player, password, null);
    }

    private LobbyRequest(String player, String password, ParanoiaAuthValidatior listener)
    {
        super(CommandType.LOBBY);
        this.player = player;
        this.password = password;
        this.listener = listener;
    }

    /**
     * Throws ClassCastException unless the command is a LobbyRequest; only the listener differs
     * from the original.
     */
    public static LobbyRequest create(ParanoiaCommand command, ParanoiaAuthValidatior listener)
    {
        LobbyRequest origin = (LobbyRequest) command;
        return new LobbyRequest(origin.player, origin.password, listener);
    }

    @Override
    public void execute()
    {
        listener.authenticate(player, password);
    }

    public interface ParanoiaAuthValidatior
    {
        void authenticate(String player, String password);
    }
}
