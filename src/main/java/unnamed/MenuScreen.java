/*
 * Menu screen that clears each frame to a grey set by GameState.brightness. When back or escape is
 * held, it notifies any registered back listener and then switches to MenuScreen2.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.esinc.lb.GameState;

public class MenuScreen extends BaseScreen {

	public MenuScreen() {
		super();
	}

	@Override
	public void update(float delta) {
		// back and escape
		if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
			// A listener is optional; when one is set, it runs before the screen switch.
			if(GameState.backListener != null) GameState.backListener.onBackPressed();
			ScreenManager.setCurrent(new MenuScreen2());
		}
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(GameState.brightness, GameState.brightness, GameState.brightness, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GameState.camera.update();
		// The batch takes the camera's matrix, read after camera.update().
		GameState.batch.setProjectionMatrix(GameState.camera.combined);
		// Nothing is drawn between begin and end, so each frame shows only the clear colour.
		GameState.batch.begin();
		GameState.batch.end();
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void dispose() {
		
	}
	
	@Override
	public void resize(int width, int height) {
		// The shared viewport is resized to the new window size.
		GameState.viewport.update(width, height);
	}

	@Override
	public void hide() {
		
	}

}
