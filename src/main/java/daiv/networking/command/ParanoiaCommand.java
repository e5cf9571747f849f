package daiv.networking.command;

import java.io.Serializable;

/**
 * Base of every command that client and server send each other as Java-serialized objects.
 * A receiver tells what arrived by its type, rebinds it to a listener with the command's own create(...) and executes it.
 */
public abstract class ParanoiaCommand implements Serializable {
    /**
     * Fixed at construction and serialized with the command, so the receiver sees the sender's
     * type.
     */
    private final CommandType type;

    protected ParanoiaCommand(CommandType type) {
        this.type = type;
    }

    public CommandType getType() {
        return type;
    }

    public abstract void execute();

    /**
     * The kinds of command that travel between client and server.
     */
    public enum CommandType {
        /**
         * Serialization writes enum constants by name, so renaming one breaks reading it from
         * older bytes. Reordering does not.
         */
        DISCONNECT, REQ_AUTH, AUTH, PING, PLAYER, LOBBY, LOBBY_RESP, DEFINE, ACPF, SKILL, SKILL_RESP
    }
}
