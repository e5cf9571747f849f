/*
 * Packs a character's name, home sector, gender, personality strings and profile bytes into a
 * DEFINE command, and execute hands them unchanged to the DefineListener given at construction.
 */
package daiv.networking.command.acpf;

import daiv.networking.command.ParanoiaCommand;

public class DefineCommand extends ParanoiaCommand {
	private final String name;
	
	private final String home_sector;
	
	private final String gender;
	
	private final String[] personality;
	
	private final byte[] profile;
	
	/**
	 * Transient, so it is left out when the command is serialized; only the constructor sets it,
	 * and execute needs it non-null.
	 */
	private transient DefineListener listener;
		
	public DefineCommand(String name, String home_sector, String gender,
			String[] personality, byte[] profile, DefineListener listener) {
		super(CommandType.DEFINE);
		this.name = name;
		this.home_sector = home_sector;
		this.gender = gender;
		this.personality = personality;
		this.profile = profile;
		this.listener = listener;
	}

	@Override
	public void execute() {
		listener.defineCharacter(name, home_sector, gender, personality, profile);
	}
	
	public interface DefineListener {
		public void defineCharacter(String name, String homeSector, String gender,
				String[] personality, byte[] profile);
	}
}
