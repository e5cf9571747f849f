/*
 * Callback contract for a socket reader: it reports termination with a message, received raw bytes
 * and read errors.
 */
package daiv.networking;

public interface SocketListener {
    void fireTerminated(String message);
    void readInput(byte[] bytes);
    void readError(Throwable e);
}
