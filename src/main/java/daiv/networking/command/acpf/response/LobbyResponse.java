/*
 * Answers a lobby request with two flags, validation and hasPassword, as a LOBBY_RESP command. The
 * receiver calls create to attach a ParanoiaAuthListener, and execute passes both flags to
 * validateLobby in that order.
 */
package daiv.networking.command.acpf.response;

import daiv.networking.command.ParanoiaCommand;

public class LobbyResponse extends ParanoiaCommand
{
    private transient ParanoiaAuthListener listener;
    private final boolean hasPassword;
    private final boolean validation;

    /**
     * Argument order matters: validation comes first and hasPass second, matching the listener's
     * parameters.
     */
    public LobbyResponse(boolean validation, boolean hasPass)
    {
        this(validation, hasPass, null);
    }

    private LobbyResponse(boolean validation, boolean hasPass, ParanoiaAuthListener listener)
    {
        super(CommandType.LOBBY_RESP);
        hasPassword = hasPass;
        this.listener = listener;
        this.validation = validation;
    }

    /**
     * The cast fails unless the command is a LobbyResponse.
     */
    public static LobbyResponse create(ParanoiaCommand command, ParanoiaAuthListener listener)
    {
        LobbyResponse origin = (LobbyResponse) command;
        return new LobbyResponse(origin.validation, origin.hasPassword, listener);
    }

    @Override
    public void execute()
    {
        listener.validateLobby(validation, hasPassword);
    }


    public interface ParanoiaAuthListener
    {
        void validateLobby(boolean validation, boolean hasPassword);
    }
}
