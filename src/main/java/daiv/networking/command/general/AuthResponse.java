/*
 * Carries a player name and entered password as an AUTH command; execute does nothing, so a
 * receiver reads the values through the getters.
 */
package daiv.networking.command.general;

import daiv.networking.command.ParanoiaCommand;

public class AuthResponse extends ParanoiaCommand {
	private final String player;
	
	private final String password;
	
	public AuthResponse(String player, String password) {
		super(CommandType.AUTH);
		this.player = player;
		this.password = password;
	}
	
	public String getPlayerName() {
		return player;
	}
	
	public String getInputPassword() {
		return password;
	}
	
	public static AuthResponse create(ParanoiaCommand command) {
		// Fails with ClassCastException unless the command is an AuthResponse.
		AuthResponse origin = (AuthResponse) command;
		
		return new AuthResponse(origin.player, origin.password);
	}

	@Override
	public void execute() {
		//Do nothing here.
	}
}
