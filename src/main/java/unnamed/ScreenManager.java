/*
 * Keeps the active screen in static fields; setCurrent disposes the outgoing screen, then stores
 * it as previous and the new one as current.
 */
package unnamed;

public class ScreenManager
{
    private static BaseScreen current;
    private static BaseScreen previous;

    public static void setCurrent(final BaseScreen screen)
    {
        if (current != null)
        {
            current.dispose();
        }
        previous = current;
        current = screen;
    }

    public static BaseScreen getCurrent()
    {
        return current;
    }
}
