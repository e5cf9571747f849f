/*
 * Sends a disconnect notice with a message as a DISCONNECT command. create rebuilds a received
 * command around a ParanoiaDisconnectListener, and execute passes the message to disconnect.
 */
package daiv.networking.command.general;

import daiv.networking.command.ParanoiaCommand;

public class DisconnectRequest extends ParanoiaCommand
{
    private transient ParanoiaDisconnectListener listener;
    private final String message;

    public DisconnectRequest(String message)
    {
        this(message, null);
    }

    private DisconnectRequest(String message, ParanoiaDisconnectListener listener)
    {
        super(CommandType.DISCONNECT);
        this.message = message;
        this.listener = listener;
    }

    /**
     * The cast fails for any command that is not a DisconnectRequest.
     */
    public static DisconnectRequest create(ParanoiaCommand command, ParanoiaDisconnectListener listener)
    {
        DisconnectRequest dCommand = (DisconnectRequest) command;
        return new DisconnectRequest(dCommand.message, listener);
    }

    @Override
    public void execute()
    {
        listener.disconnect(message);
    }

    public interface ParanoiaDisconnectListener
    {
        void disconnect(String message);
    }
}
