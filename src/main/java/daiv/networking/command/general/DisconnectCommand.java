/*
 * Carries a DISCONNECT message; create rebuilds a received command with a listener attached, and
 * execute forwards the message to that listener.
 */
package daiv.networking.command.general;

import daiv.networking.command.ParanoiaCommand;

public class DisconnectCommand extends ParanoiaCommand {
	private transient ParanoiaDisconnectListener listener;
	
	private final String message;
	
	public DisconnectCommand(String message) {
		// This sending-side constructor leaves the listener null; execute needs one, so received
		// commands go through create.
		this(message, null);
	}
	
	private DisconnectCommand(String message, ParanoiaDisconnectListener listener) {
		super(CommandType.DISCONNECT);
		this.message = message;
		this.listener = listener;
	}
	
	public static DisconnectCommand create(ParanoiaCommand command, ParanoiaDisconnectListener listener) {
		// Throws ClassCastException if the command is not a DisconnectCommand.
		DisconnectCommand dCommand = (DisconnectCommand) command;
		
		return new DisconnectCommand(dCommand.message, listener);
	}
	
	@Override
	public void execute() {
		listener.disconnect(message);
	}
	
	public static interface ParanoiaDisconnectListener {
		public void disconnect(String disconnectMessage);
	}
}
