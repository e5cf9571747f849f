/*
 * Shows a borderless 300x150 window with centered, read-only bold text that serves as a status
 * display. The constructor styles the text pane, centers paragraphs horizontally and positions the
 * frame on screen. centerText then estimates the wrapped line count and sets equal top and bottom
 * margins. changeStatus replaces the text and recomputes those margins, so the listener interface
 * drives updates.
 */
package daiv.ui.custom;

import daiv.ui.AssetManager;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class ParanoiaStatusBar extends JFrame implements ParanoiaStatusListener
{
    private final JTextPane status = new JTextPane();
    public ParanoiaStatusBar(String message)
    {
        status.setText(message);
        status.setFont(AssetManager.getBoldFont(18));
        status.setHighlighter(null);
        status.setEditable(false);

        SimpleAttributeSet center = new SimpleAttributeSet();
        StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
        StyledDocument document = status.getStyledDocument();
        // Applies centered alignment across the text present at construction.
        document.setParagraphAttributes(0, document.getLength(), center, false);

        // Must run before the frame becomes displayable; Swing rejects changing decoration after
        // that.
        setUndecorated(true);

        add(status);
        setMinimumSize(new Dimension(300, 150));
        setLocationRelativeTo(null);
        centerText();
    }

    // Pads the text vertically so the wrapped lines sit in the middle of the 300x150 frame.
    public void centerText()
    {
        FontMetrics font = status.getFontMetrics(status.getFont());
        int lineHeight = font.getHeight();
        int width = font.stringWidth(status.getText());
        // Estimates wrapped lines by dividing the text width by the 300-pixel frame width, plus
        // one. For example, 650 pixels gives 650/300+1 = 3 lines.
        int lines = width / 300 + 1;
        // With a line height of 20 and 3 lines, the margin is (150-60)/2 = 45 pixels at top and
        // bottom.
        int margin = (150 - lineHeight * lines) /2;
        status.setMargin(new Insets(margin, 0, margin, 0));
    }

    @Override
    public void changeStatus(String message)
    {
        status.setText(message);
        centerText();
    }
}
