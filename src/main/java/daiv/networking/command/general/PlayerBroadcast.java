package daiv.networking.command.general;

import daiv.networking.command.ParanoiaCommand;

import java.io.Serializable;
import java.util.List;

/**
 * Sends a list of PlayerData entries as a PLAYER command, with a self string that the receiver
 * fills in. create reuses the received list but takes self and the PlayerConnectListener from its
 * caller. execute then passes both to playersConnected.
 */
public class PlayerBroadcast extends ParanoiaCommand
{
    private final List<PlayerData> players;
    private final String self;
    private transient PlayerConnectListener listener;

    public PlayerBroadcast(List<PlayerData> players)
    {
        // Sets self to an empty string; the receiving side replaces it through create.
        this(players, "");
    }

    public PlayerBroadcast(List<PlayerData> players, String self)
    {
        this(players, self, null);
    }

    private PlayerBroadcast(List<PlayerData> players, String self, PlayerConnectListener listener)
    {
        super(CommandType.PLAYER);
        this.players = players;
        this.listener = listener;
        this.self = self;
    }

    /**
     * The self value inside the received command is ignored, and the list reference is shared, not
     * copied. The cast fails unless the command is a PlayerBroadcast.
     */
    public static PlayerBroadcast create(ParanoiaCommand command, String self, PlayerConnectListener listener)
    {
        PlayerBroadcast origin = (PlayerBroadcast) command;
        return new PlayerBroadcast(origin.players, self, listener);
    }

    public static PlayerData createPlayer(String name, String uuid, int id, byte[] profile)
    {
        return new PlayerData(name, uuid, id, profile);
    }

    @Override
    public void execute()
    {
        listener.playersConnected(players, self);
    }

    /**
     * Serializable so it can travel inside the players list; all fields are final and public.
     */
    public static class PlayerData implements Serializable
    {
        public final String name;
        public final int id;
        public final byte[] profile;
        public final String uuid;

        public PlayerData(String name, String uuid, int id, byte[] profile)
        {
            this.name = name;
            this.id = id;
            this.profile = profile;
            this.uuid = uuid;
        }
    }

    public interface PlayerConnectListener
    {
        void playersConnected(List<PlayerData> players, String self);
    }
}
