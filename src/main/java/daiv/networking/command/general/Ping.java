/*
 * Carries a timestamp as a PING command. The no-argument constructor stamps the current time.
 * create keeps the timestamp from the received command, so the listener's pong gets the sender's
 * time rather than the receiver's.
 */
package daiv.networking.command.general;

import daiv.networking.command.ParanoiaCommand;

import java.time.Instant;

public class Ping extends ParanoiaCommand
{
    private transient ParanoiaPingListener listener;
    private final Instant ping;

    public Ping()
    {
        this(Instant.now(), null);
    }

    public Ping(Instant ping)
    {
        this(ping, null);
    }

    private Ping(Instant ping, ParanoiaPingListener listener)
    {
        super(CommandType.PING);
        this.listener = listener;
        this.ping = ping;
    }

    public static Ping create(ParanoiaCommand command, ParanoiaPingListener listener)
    {
        return new Ping(((Ping)command).ping, listener);
    }

    @Override
    public void execute()
    {
        listener.pong(ping);
    }

    public interface ParanoiaPingListener
    {
        void pong(Instant ping);
    }
}
