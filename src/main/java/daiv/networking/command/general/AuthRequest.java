/*
 * Holds a REQ_AUTH command saying whether a password is expected. Create copies that flag from a
 * received command into a new instance bound to a listener, because the transient listener does
 * not travel with the command.
 */
package daiv.networking.command.general;

import daiv.networking.command.ParanoiaCommand;

public class AuthRequest extends ParanoiaCommand {
	private transient ParanoiaAuthListener listener;
	
	private final boolean hasPassword;
	
	public AuthRequest(boolean hasPass) {
		this(hasPass, null);
	}
	
	private AuthRequest(boolean hasPass, ParanoiaAuthListener listener) {
		super(CommandType.REQ_AUTH);
		hasPassword = hasPass;
		this.listener = listener;
	}
	
	public static AuthRequest create(ParanoiaCommand command, ParanoiaAuthListener listener) {
		// A command of any other type throws ClassCastException here.
		AuthRequest origin = (AuthRequest) command;
		
		return new AuthRequest(origin.hasPassword, listener);
	}

	@Override
	public void execute() {
		listener.requestAuth(hasPassword);
	}
	
	public static interface ParanoiaAuthListener {
		public void requestAuth(boolean hasPassword);
	}
}
