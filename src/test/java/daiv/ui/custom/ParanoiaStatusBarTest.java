/*
 * Opens a real status window and checks its frame, size and text. It then checks that a long
 * status lowers the text pane's top margin and that an empty one restores it.
 */
package daiv.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import javax.swing.JTextPane;

import org.junit.Test;

/**
 * Needs a real display: run under Xvfb where there is none.
 */
public class ParanoiaStatusBarTest {
    private static JTextPane status(ParanoiaStatusBar bar) {
        // Assumes the text pane is the first component of the content pane.
        return (JTextPane) bar.getContentPane().getComponent(0);
    }

    @Test
    public void showsAndChangesTheStatusCentredInAnUndecoratedWindow() {
        ParanoiaStatusBar bar = new ParanoiaStatusBar("Waiting for the Computer");
        try {
            bar.setVisible(true);
            assertTrue(bar.isUndecorated());
            assertEquals(new Dimension(300, 150), bar.getSize());
            assertEquals("Waiting for the Computer", status(bar).getText());
            // Top margin for a one-line status, the baseline for the checks below.
            int oneLine = status(bar).getMargin().top;

            bar.changeStatus("The Computer is your friend. Trust the Computer. Failure to trust is treason.");
            assertEquals("The Computer is your friend. Trust the Computer. Failure to trust is treason.",
                    status(bar).getText());
            assertTrue(status(bar).getMargin().top < oneLine);

            bar.changeStatus("");
            assertEquals(oneLine, status(bar).getMargin().top);
        } finally {
            // Disposed in finally so a failed assertion does not leave the window open.
            bar.dispose();
        }
    }
}
