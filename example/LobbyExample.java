/*
 * Plays both ends of a lobby log-in in one process. The request and the answer each pass through
 * Java serialization to bytes and back, as they would over a connection, and the decoded answer
 * decides the text on the status bar.
 */
import daiv.networking.command.ParanoiaCommand;
import daiv.networking.command.acpf.request.LobbyRequest;
import daiv.networking.command.acpf.response.LobbyResponse;
import daiv.ui.custom.ParanoiaStatusBar;

import java.io.*;

/** The callers' part of a log-in: the client asks the lobby, the server answers, the status bar shows it. */
public class LobbyExample {
    static byte[] send(ParanoiaCommand command) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block flushes it, so toByteArray below gets the
        // complete serialized object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(command);
        }
        return bytes.toByteArray();
    }

    static ParanoiaCommand receive(byte[] bytes) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Throws ClassCastException if the bytes hold an object that is not a ParanoiaCommand.
            return (ParanoiaCommand) in.readObject();
        }
    }

    public static void main(String[] args) throws Exception {
        ParanoiaStatusBar bar = new ParanoiaStatusBar("Connecting to the lobby...");
        bar.setVisible(true);

        // Needs at least two arguments: the player name, then the password.
        System.out.println("client: LobbyRequest for " + args[0]);
        ParanoiaCommand arrived = receive(send(new LobbyRequest(args[0], args[1])));
        System.out.println("server: received " + arrived.getType());
        // A one-element array because the lambda below cannot assign a local variable.
        LobbyResponse[] answer = new LobbyResponse[1];
        if (arrived.getType() == ParanoiaCommand.CommandType.LOBBY) {
            LobbyRequest.create(arrived, (player, password) -> {
                // Any non-empty password is accepted, so "Troy" "x" is let in, while an empty
                // second argument is refused.
                boolean valid = !password.isEmpty();
                System.out.println("server: " + player + (valid ? " accepted" : " refused") + ", sending LobbyResponse");
                answer[0] = new LobbyResponse(valid, true);
            }).execute();
        }

        ParanoiaCommand response = receive(send(answer[0]));
        System.out.println("client: received " + response.getType());
        LobbyResponse.create(response, (validation, hasPassword) -> {
            String status = validation ? "Welcome to the lobby, citizen." : "Access denied. Report for termination.";
            System.out.println("client: status bar shows \"" + status + "\"");
            bar.changeStatus(status);
        }).execute();

        // Keeps the window up for three seconds so the status can be read before it is disposed.
        Thread.sleep(3000);
        bar.dispose();
    }
}
