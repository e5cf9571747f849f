package daiv.networking.command;

/**
 * Disconnect command. Is used to disconnect.
 */
public class DisconnectCommand extends ParanoiaCommand {
    /**
     * Transient, so a deserialized command arrives without a listener; create attaches one.
     */
    private transient ParanoiaDisconnectListener listener;
    private final String message;

    /**
     * Creates a disconnect command with the given message and no listener.
     */
    public DisconnectCommand(String message){
        this(message, null);
    }

    private DisconnectCommand(String message, ParanoiaDisconnectListener listener) {
        super(CommandType.DISCONNECT);
        this.message = message;
        this.listener = listener;
    }

    /**
     * Creates a DisconnectCommand based on the given command and a listener
     *
     * @param command  The received command. This command should be a DisconnectCommand
     * @param listener The listener to send the disconnect to
     * @return the newly created disconnectcommand
     */
    public static DisconnectCommand create(ParanoiaCommand command, ParanoiaDisconnectListener listener) {
        // Throws ClassCastException if the received command is not a DisconnectCommand.
        DisconnectCommand dCommand = (DisconnectCommand) command;
        return new DisconnectCommand(dCommand.message, listener);
    }

    /**
     * Executes the command by passing the message to the disconnect listener
     */
    @Override
    public void execute() {
        // Needs a listener, which only create supplies; the public constructor leaves it null.
        listener.disconnect(message);
    }


    /**
     * Listener of the Disconnect command.
     */
    public interface ParanoiaDisconnectListener {
        void disconnect(String message);
    }
}
