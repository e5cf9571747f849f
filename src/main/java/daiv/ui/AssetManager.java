package daiv.ui;

import java.awt.Font;

public class AssetManager {
    /**
     * Returns the bold font of the given size that the Paranoia windows use.
     */
    public static Font getBoldFont(int size) {
        // SANS_SERIF is a logical name, so the drawn face depends on the platform.
        return new Font(Font.SANS_SERIF, Font.BOLD, size);
    }
}
