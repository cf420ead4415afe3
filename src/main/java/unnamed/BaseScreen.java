/*
 * Abstract base for libGDX screens that adds an update(delta) step to the Screen contract and
 * gives resume an empty default body.
 */
package unnamed;

import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen
{
    @Override
    public abstract void show ();

    @Override
    public abstract void render (float delta);

    @Override
    public abstract void resize (int width, int height);

    @Override
    public abstract void pause ();

    @Override
    public void resume ()
    {

    }

    public abstract void update (float delta);
    public abstract void dispose ();

    public BaseScreen()
    {

    }
}
