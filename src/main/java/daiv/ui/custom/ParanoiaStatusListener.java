/*
 * Callback that replaces a displayed status with a new message.
 */
package daiv.ui.custom;

public interface ParanoiaStatusListener {
    void changeStatus(String message);
}
