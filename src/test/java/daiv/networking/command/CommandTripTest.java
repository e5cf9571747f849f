/*
 * Each test sends commands through trip and binds the arrived copy to a listener that appends what
 * it is handed to a shared list. It then compares that list, in order, with the values sent. The
 * define test also executes a command that was not sent, to check that its array is handed over as
 * the same object.
 */
package daiv.networking.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import daiv.networking.command.acpf.DefineCommand;
import daiv.networking.command.acpf.request.DefineRequest;
import daiv.networking.command.acpf.request.LobbyRequest;
import daiv.networking.command.acpf.request.SkillRequest;
import daiv.networking.command.acpf.response.LobbyResponse;
import daiv.networking.command.acpf.response.SkillResponse;
import daiv.networking.command.general.AuthRequest;
import daiv.networking.command.general.AuthResponse;
import daiv.networking.command.general.DisconnectRequest;
import daiv.networking.command.general.Ping;
import daiv.networking.command.general.PlayerBroadcast;
import daiv.networking.command.general.PlayerBroadcast.PlayerData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Sends each command as client and server do: Java-serialized, read back as a ParanoiaCommand,
 * rebound with its own create(...) and executed. Every trip checks that the type survives it.
 */
public class CommandTripTest {
    /**
     * JUnit creates a fresh test instance for each test method, so this list starts empty in every
     * test and its order is the order in which the listeners ran.
     */
    private final List<Object> received = new ArrayList<>();

    private static ParanoiaCommand trip(ParanoiaCommand command) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Closing the output stream flushes it before its bytes are read back.
            out.writeObject(command);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // A new object built from the bytes, so listeners bound to it see only what survived
            // serialization.
            ParanoiaCommand arrived = (ParanoiaCommand) in.readObject();
            assertEquals(command.getType(), arrived.getType());
            return arrived;
        }
    }

    @Test
    public void disconnectHandsTheMessageToTheListener() throws Exception {
        // The simple name resolves to the DisconnectCommand of this test's own package, and the
        // one in the general package needs its full name to sit beside it.
        DisconnectCommand.create(trip(new DisconnectCommand("bye")), received::add).execute();
        daiv.networking.command.general.DisconnectCommand.create(
                trip(new daiv.networking.command.general.DisconnectCommand("kicked")), received::add).execute();
        DisconnectRequest.create(trip(new DisconnectRequest("leaving")), received::add).execute();
        assertEquals(Arrays.asList("bye", "kicked", "leaving"), received);
    }

    @Test
    public void logInCommandsCarryPlayerPasswordAndValidation() throws Exception {
        AuthRequest.create(trip(new AuthRequest(true)), received::add).execute();

        // This create takes no listener, so the name and password are read back through getters
        // after execute.
        AuthResponse response = AuthResponse.create(trip(new AuthResponse("Troy-R-UNS", "secret")));
        response.execute();
        assertEquals("Troy-R-UNS", response.getPlayerName());
        assertEquals("secret", response.getInputPassword());

        LobbyRequest.create(trip(new LobbyRequest("Troy-R-UNS", "secret")),
                (player, password) -> received.addAll(Arrays.asList(player, password))).execute();
        LobbyResponse.create(trip(new LobbyResponse(false, true)),
                (validation, hasPassword) -> received.addAll(Arrays.asList(validation, hasPassword))).execute();

        // true comes from AuthRequest, the name and password from LobbyRequest, and false, true
        // from LobbyResponse.
        assertEquals(Arrays.asList(true, "Troy-R-UNS", "secret", false, true), received);
    }

    @Test
    public void characterDefinitionReachesTheListener() throws Exception {
        String[] personality = {"loyal", "nervous"};
        byte[] profile = {1, 2, 3};
        DefineRequest.create(trip(new DefineRequest("Kim", "ALF", "female", personality, profile)),
                (name, homeSector, gender, traits, picture) -> {
                    received.addAll(Arrays.asList(name, homeSector, gender));
                    // The arrays arrive as new objects, so they are compared by content.
                    assertArrayEquals(personality, traits);
                    assertArrayEquals(profile, picture);
                }).execute();
        assertEquals(Arrays.asList("Kim", "ALF", "female"), received);

        DefineCommand define = new DefineCommand("Kim", "ALF", "female", personality, profile,
                (name, homeSector, gender, traits, picture) -> received.add(traits));
        // The deserialized copy is discarded, so this only checks that the command survives a trip
        // with its type.
        trip(define);
        define.execute();
        // Index 3 follows the three strings added above. The original command was executed, so its
        // listener gets the very array passed in.
        assertSame(personality, received.get(3));
    }

    @Test
    public void skillPickAndAnswerReachTheirListeners() throws Exception {
        SkillRequest.create(trip(new SkillRequest("Stealth", 2)),
                (name, round) -> received.addAll(Arrays.asList(name, round))).execute();
        SkillResponse.create(trip(new SkillResponse("Stealth", 4, 3, 5)),
                (name, value, neighbor, next) -> received.addAll(Arrays.asList(name, value, neighbor, next))).execute();
        // The request gives Stealth and 2, and the response gives Stealth, 4, 3 and 5.
        assertEquals(Arrays.asList("Stealth", 2, "Stealth", 4, 3, 5), received);
    }

    @Test
    public void pingHandsItsInstantToPong() throws Exception {
        // The fractional second makes the equality check cover the milliseconds kept across the
        // trip.
        Instant sent = Instant.parse("2026-12-11T09:00:00.123Z");
        Ping.create(trip(new Ping(sent)), received::add).execute();
        assertEquals(Arrays.asList(sent), received);
    }

    @Test
    public void playerBroadcastHandsPlayersAndReceiversSelf() throws Exception {
        List<PlayerData> players = Arrays.asList(
                PlayerBroadcast.createPlayer("Kim", "uuid-1", 1, new byte[]{7}),
                PlayerBroadcast.createPlayer("Troy", "uuid-2", 2, new byte[]{8, 9}));
        // uuid-2 is passed as the receiver's own id and comes back as the listener's second
        // argument.
        PlayerBroadcast.create(trip(new PlayerBroadcast(players, "sender")), "uuid-2",
                (connected, self) -> {
                    received.add(self);
                    for (PlayerData player : connected) {
                        received.addAll(Arrays.asList(player.name, player.uuid, player.id));
                        // Profiles are byte arrays, so only their lengths are recorded for the
                        // list comparison.
                        received.add(player.profile.length);
                    }
                }).execute();
        // The receiver's uuid-2 comes first, then each player's name, uuid, id and profile length:
        // 1 for Kim, 2 for Troy.
        assertEquals(Arrays.asList("uuid-2", "Kim", "uuid-1", 1, 1, "Troy", "uuid-2", 2, 2), received);
    }
}
