/*
 * Callback that receives a command string from a button.
 */
package daiv.ui.custom;

public interface ParanoiaButtonListener {

    void runCommand(String command);

}
