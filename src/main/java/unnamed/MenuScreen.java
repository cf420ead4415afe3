package unnamed;

import com.badlogic.gdx.Gdx;
import com.esinc.lb.GameState;

public class MenuScreen extends BaseScreen {

	public MenuScreen() {
		super();
	}

	@Override
	public void update(float delta) {
		// key codes 4 and 131: back and escape
		if (Gdx.d.c(4) || Gdx.d.c(131)) {
			if(GameState.backListener != null) GameState.backListener.onBackPressed();
			ScreenManager.setCurrent(new unnamed.MenuScreen2());
		}
	}
	
	@Override
	public void render(float delta) {
		// All three color components share one shade, so the cleared screen is always grey, at
		// full alpha.
		Gdx.g.glClearColor(GameState.clearShade, GameState.clearShade, GameState.clearShade, 1);
		// 16384: color buffer bit
		Gdx.g.glClear(16384);
		GameState.splash.show();
		// The menu is drawn with the splash's current alpha, read after splash.show().
		GameState.menu.render(GameState.splash.alpha);
		GameState.menu.show();
		GameState.menu.pause();
		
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
		GameState.screen.resize(width, height);
	}

	@Override
	public void pause2() {
		
	}

}
