package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import com.esinc.lb.GameState;

import java.util.Calendar;

public class MenuScreen2 extends BaseScreen
{
    /**
     * Owns every actor of this menu and receives input once create installs it; it is built on the
     * shared GameState.viewport, which resize updates.
     */
    private Stage stage;
    /**
     * Loaded from the commodore skin files; it also holds the two shared GameState fonts under the
     * names labelFONT and titleFont so Labels can look them up by name.
     */
    private Skin skin;

    public MenuScreen2()
    {
        // Building everything in the constructor makes the stage the input processor as soon as
        // the screen is created, not when show is called.
        create();
    }

    //LIFECYCLE METHODS

    @Override
    public void hide()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void show()
    {

    }

    @Override
    public void dispose()
    {
        // The shared fonts are removed first because Skin.dispose disposes every Disposable
        // resource it holds; leaving them in would dispose GameState.labelFont and titleFont for
        // any later screen.
        skin.remove("labelFONT", BitmapFont.class);
        skin.remove("titleFont", BitmapFont.class);
        stage.dispose();
        skin.dispose();
    }

    /**
     * render does not call this, so the back key is handled only if whoever drives this screen
     * calls update each frame; isKeyJustPressed fires once per press, BACK covering Android and
     * ESCAPE desktop.
     */
    @Override
    public void update(final float delta)
    {
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)
                || Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE))
        {
            handleBack();
        }
    }

    @Override
    public void render(final float delta)
    {
        // All three channels take the same brightness, so a slider value of 0.4 clears to the grey
        // (0.4, 0.4, 0.4).
        Gdx.gl.glClearColor(GameState.brightness, GameState.brightness, GameState.brightness, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act without an argument uses the frame delta from Gdx.graphics, not the delta passed to
        // render.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(final int width, final int height)
    {
        GameState.viewport.update(width, height);
    }

    //MEMBERS

    private String tag = "MENU";

    /**
     * Tells which of the three tables is visible; only showScreen changes it.
     */
    private enum MenuState
    {
        HOME,
        OPTIONS,
        SHOP
    }

    private MenuState state = MenuState.HOME;

    /**
     * Applied to the shared label font's data in createMainMenu.
     */
    private final float scale = 1.25f;
    /**
     * Fixed coordinates for the shop table; because that table is never packed its size stays 0,
     * so it lands at (550, 680).
     */
    public final float shopOffsetX = 550;
    public final float shopOffsetY = 700;

    private GlyphLayout layout;

    private Table mainTable;
    private TextButton donateButton;
    private TextButton optionsButton;
    private TextButton playButton;
    private TextButton.TextButtonStyle buttonStyle;

    private Table optionsTable;
    private Slider brightnessSlider;
    private TextButton optionsBackButton;

    private Table shopTable;
    private TextButton.TextButtonStyle donateButtonStyle;
    private TextButton donate2Button;
    private TextButton donate5Button;
    private TextButton donate10Button;
    private TextButton shopBackButton;

    private Label copyrightLabel;
    private Label titleLabel;

    //METHODS

    public void create()
    {
        // The stage shares GameState.viewport, so resize only needs to update that viewport.
        stage = new Stage(GameState.viewport);
        Gdx.input.setInputProcessor(stage);
        // Catching the back key keeps Android from acting on it itself, so update can route it to
        // handleBack.
        Gdx.input.setCatchBackKey(true);

        skin = new Skin(Gdx.files.internal("skins/commodore/uiskin" + ".json"),
                new TextureAtlas(Gdx.files.internal("skins/commodore/uiskin" + ".atlas")));
        // Registering the fonts by name lets the Label constructors below pass labelFONT and
        // titleFont as font names.
        skin.add("labelFONT", GameState.labelFont, BitmapFont.class);
        skin.add("titleFont", GameState.titleFont, BitmapFont.class);

        // The main menu must be built first because the options and shop back buttons reuse its
        // buttonStyle; showScreen must follow all three because it touches every table.
        createLabels();
        createMainMenu();
        createOptionsMenu();
        createShopMenu();

        // The starting state is HOME, so the options and shop tables are already hidden when they
        // reach the stage.
        showScreen(state);

        // Actors draw in insertion order, so the three tables are drawn over the two labels.
        stage.addActor(copyrightLabel);
        stage.addActor(titleLabel);
        stage.addActor(mainTable);
        stage.addActor(optionsTable);
        stage.addActor(shopTable);
    }

    private void createLabels ()
    {
        // Uses the titleFont registered in create; it is centred horizontally and placed 100 units
        // below the top edge.
        titleLabel = new Label("Lightbox", skin, "titleFont", Color.GRAY);
        titleLabel.setAlignment(Align.center);
        titleLabel.setFontScale(1.5f);
        titleLabel.setPosition(
                (GameState.screenWidth - titleLabel.getWidth()) / 2,
                GameState.screenHeight - titleLabel.getHeight() - 100);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        copyrightLabel = new Label("(C) Copyright 2016 - " + currentYear + "\nSample Games Ltd.", skin);
        // A fresh LabelStyle replaces the skin's style so the label draws with
        // GameState.labelFont.
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = GameState.labelFont;
        copyrightLabel.setStyle(labelStyle);
        copyrightLabel.setAlignment(Align.center);
        copyrightLabel.setPosition(
                (GameState.screenWidth - copyrightLabel.getWidth()) / 2,
                GameState.screenHeight - 420);

        copyrightLabel.setFontScale(0.45f);
    }

    private void createMainMenu()
    {
        mainTable = new Table();

        layout = new GlyphLayout(GameState.titleFont, "Pancake Foot");
        layout.width = GameState.screenWidth - 200;

        // One style shared by the three main buttons and by the back buttons of the options and
        // shop tables.
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = skin.getDrawable("button");
        buttonStyle.down = skin.getDrawable("button-down");
        buttonStyle.downFontColor = Color.SKY;
        buttonStyle.fontColor = Color.GRAY;
        buttonStyle.font = GameState.labelFont;
        // setScale changes the data of the shared GameState.labelFont, so the 1.25 factor applies
        // wherever that font object is drawn, not just on these buttons.
        buttonStyle.font.getData().setScale(scale);

        donateButton = new TextButton("$ DONATE", skin);
        donateButton.setStyle(buttonStyle);

        optionsButton = new TextButton("options", skin);
        optionsButton.setStyle(buttonStyle);

        playButton = new TextButton("LIGHT", skin);
        playButton.setStyle(buttonStyle);

        // Each cell is 800 wide and 200 tall with 40 below it; the play button's cell is 400 tall
        // and has no bottom padding.
        mainTable.add(donateButton).padBottom(2 * 20).width(40 * 20).height(10 * 20);
        mainTable.row();
        mainTable.add(optionsButton).padBottom(2 * 20).width(40 * 20).height(10 * 20);
        mainTable.row();
        mainTable.add(playButton).padBottom(0).width(40 * 20).height(20 * 20);

        mainTable.row();
        // TextButton sets its own preferred size on construction, so the table takes the size of
        // that one button and the centring below is based on it.
        mainTable.setWidth(optionsButton.getWidth());
        mainTable.setHeight(optionsButton.getHeight());

        //center the main menu
        Gdx.app.log(tag, "optionsButton (w, h):\t(" + optionsButton.getWidth() + ", " + optionsButton.getHeight() +  ")");
        Gdx.app.log(tag, "mainTable (w, h):\t(" + mainTable.getWidth() + ", " + mainTable.getHeight() +  ")");

        // Centred on screen, then lowered by 150; on a 1080 by 1920 screen with a 300 by 100
        // button the table sits at (390, 760).
        mainTable.setPosition(
                (GameState.screenWidth - mainTable.getWidth()) / 2,
                (GameState.screenHeight - mainTable.getHeight()) / 2 - 150);

        // Switches the visible table to the donation shop.
        donateButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                showScreen(MenuState.SHOP);
                Gdx.app.log(tag, "buy buy buy");
            }
        });

        optionsButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                showScreen(MenuState.OPTIONS);
                Gdx.app.log(tag, "OPTIONS");
            }
        });

        playButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // If this menu is ScreenManager's current screen, setCurrent disposes it,
                // releasing the stage and skin, before the new screen is stored.
                ScreenManager.setCurrent(new MenuScreen());
                Gdx.app.log(tag, "PLAY");
            }
        });

    }

    private void createOptionsMenu()
    {
        // The default label style is used only for its background drawable.
        Label.LabelStyle ls = skin.get("default", Label.LabelStyle.class);
        // Tint shared by the options heading and the brightness label.
        Color filter = new Color(0.258823529411764706F, 0.258823529411764706F, 0.905882352941176471F, 1.0F);

        optionsTable = new Table();

        Label optLabel = new Label("OPTIONS", skin, "labelFONT", filter);
        // A Label made from a font name and colour gets its own new LabelStyle, so setting font
        // and background here affects only this label.
        optLabel.getStyle().font = GameState.labelFont;
        optLabel.getStyle().background = ls.background;
        optLabel.setFontScale(1.15f);
        optLabel.setAlignment(Align.center);

        Label brightnessLabel = new Label("BRIGHTNESS", skin, "labelFONT", filter);
        brightnessLabel.getStyle().background = ls.background;
        brightnessLabel.setFontScale(0.8f);
        brightnessLabel.setAlignment(Align.center);

        // A range of 0 to 1 in steps of 0.01 matches the colour-channel range that render passes
        // to glClearColor.
        brightnessSlider = new Slider(0, 1, 0.01f, false, skin);
        styleSlider(brightnessSlider);
        brightnessSlider.setDisabled(false);
        // Starts at the stored brightness so reopening the panel shows the current value.
        brightnessSlider.setValue(GameState.brightness);
        brightnessSlider.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                GameState.brightness = brightnessSlider.getValue();
            }

            @Override
            public boolean handle(Event event)
            {
                // Runs for every event delivered to this listener, including touch and hover
                // events, copies the slider value and reports each event as handled.
                GameState.brightness = brightnessSlider.getValue();
                return true;
            }
        });

        optionsBackButton = new TextButton("BACK", skin);
        optionsBackButton.setStyle(buttonStyle);

        // All four rows span two columns at 800 wide; the heading has 120 below it, the slider 80
        // below it and the back button 80 above it.
        optionsTable.add(optLabel).colspan(2).padBottom(6 * 20).height(10 * 20).width(40 * 20);
        optionsTable.row();
        optionsTable.add(brightnessLabel).colspan(2).padBottom(2 * 20).width(40 * 20);
        optionsTable.row();
        optionsTable.add(brightnessSlider).colspan(2).padBottom(4 * 20).height(7.5f * 20).width(40 * 20);
        optionsTable.row();
        optionsTable.add(optionsBackButton).colspan(2).padTop(4 * 20).height(10 * 20).width(40 * 20);
        // The table is never packed, so its width and height are still 0 here and this places it
        // at (screenWidth / 2, screenHeight / 2 - 200).
        optionsTable.setPosition(
                (GameState.screenWidth - optionsTable.getWidth()) / 2,
                (GameState.screenHeight - optionsTable.getHeight()) / 2 - 200);

        optionsBackButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                showScreen(MenuState.HOME);
                Gdx.app.log(tag, "BACK");
            }
        });
    }

    private void styleSlider(Slider slider)
    {
        // With w = 800 and h = 200 the knob and disabled knob get a minimum of 150 by 150, and the
        // track a minimum of 500 wide and 30 tall.
        float w = 40 * 20;
        float h = 10 * 20;
        slider.setWidth(w);
        slider.setHeight(h);
        slider.getStyle().knob.setMinHeight(h * 0.75f);
        slider.getStyle().knob.setMinWidth(h * 0.75f);
        slider.getStyle().disabledKnob.setMinHeight(h * 0.75f);
        slider.getStyle().disabledKnob.setMinWidth(h * 0.75f);
        slider.getStyle().background.setMinHeight(30);
        slider.getStyle().background.setMinWidth(w * 0.625f);
    }

    private void createShopMenu()
    {
        shopTable = new Table();
        Label.LabelStyle ls = skin.get("default", Label.LabelStyle.class);
        Color filter = new Color(0.258823529411764706F, 0.258823529411764706F, 0.905882352941176471F, 1.0F);

        Label donLabel = new Label("donate", skin, "labelFONT", filter);
        donLabel.getStyle().font = GameState.labelFont;
        donLabel.getStyle().background = ls.background;
        donLabel.setAlignment(Align.center);

        // Same look as buttonStyle without the setScale call; it holds the same shared font
        // object, so the scale set in createMainMenu still shows.
        donateButtonStyle = new TextButton.TextButtonStyle();
        donateButtonStyle.up = skin.getDrawable("button");
        donateButtonStyle.down = skin.getDrawable("button-down");
        donateButtonStyle.downFontColor = Color.SKY;
        donateButtonStyle.fontColor = Color.GRAY;
        donateButtonStyle.font = GameState.labelFont;

        // Built with no text, then the label cell's actor is replaced by a grey labelFONT Label
        // showing the amount.
        donate2Button = new TextButton(null, skin);
        donate2Button.setStyle(donateButtonStyle);
        Label donate2Label = new Label("$2", skin, "labelFONT", Color.GRAY);
        donate2Label.setAlignment(Align.center);
        donate2Button.getLabelCell().setActor(donate2Label);

        donate5Button = new TextButton(null, skin);
        donate5Button.setStyle(donateButtonStyle);
        Label donate5Label = new Label("$5", skin, "labelFONT", Color.GRAY);
        donate5Label.setAlignment(Align.center);
        donate5Button.getLabelCell().setActor(donate5Label);

        donate10Button = new TextButton(null, skin);
        donate10Button.setStyle(donateButtonStyle);
        Label donate10Label = new Label("$10", skin, "labelFONT", Color.GRAY);
        donate10Label.setAlignment(Align.center);
        donate10Button.getLabelCell().setActor(donate10Label);

        shopBackButton = new TextButton("BACK", skin);
        shopBackButton.setStyle(buttonStyle);

        // Four rows of 800 by 200, the first three with 40 below them.
        shopTable.add(donate2Button).colspan(2).padBottom(2 * 20).width(40 * 20).height(10 * 20);
        shopTable.row();
        shopTable.add(donate5Button).colspan(2).padBottom(2 * 20).width(40 * 20).height(10 * 20);
        shopTable.row();
        shopTable.add(donate10Button).colspan(2).padBottom(2 * 20).width(40 * 20).height(10 * 20);
        shopTable.row();
        shopTable.add(shopBackButton).colspan(2).height(10 * 20).width(40 * 20);
        // Unlike the other tables this one is not centred; with its size still 0 the position
        // reduces to the fixed offsets, (550, 680).
        shopTable.setPosition(
                (shopTable.getWidth() / 2) + shopOffsetX,
                (shopTable.getHeight() / 2) + shopOffsetY - 20);

        donate2Button.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Opens the donation page for this amount in the system browser, then returns to
                // the main menu.
                Gdx.net.openURI("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=HOSTED_BUTTON_ID_2");
                showScreen(MenuState.HOME);
            }
        });

        donate5Button.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Same as the first amount, with its own donation page.
                Gdx.net.openURI("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=HOSTED_BUTTON_ID_5");
                showScreen(MenuState.HOME);
            }
        });

        donate10Button.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Same as the first amount, with its own donation page.
                Gdx.net.openURI("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=HOSTED_BUTTON_ID_10");
                showScreen(MenuState.HOME);
            }
        });

        shopBackButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                showScreen(MenuState.HOME);
                Gdx.app.log(tag, "Back to main menu...");
            }
        });
    }

    /**
     * Every branch notifies backListener when one is set. Home exits the app; every other state
     * goes back to home.
     */
    private void handleBack()
    {
        // Only HOME leaves the app; in every branch the listener is notified before the exit or
        // the switch happens.
        switch (state)
        {
            case HOME:
                if (GameState.backListener != null)
                {
                    GameState.backListener.onBackPressed();
                }
                GameState.exitApp();
                break;
            case OPTIONS:
                if (GameState.backListener != null)
                {
                    GameState.backListener.onBackPressed();
                }
                showScreen(MenuState.HOME);
                break;
            case SHOP:
                if (GameState.backListener != null)
                {
                    GameState.backListener.onBackPressed();
                }
                showScreen(MenuState.HOME);
                break;
            default:
                if (GameState.backListener != null)
                {
                    GameState.backListener.onBackPressed();
                }
                showScreen(MenuState.HOME);
                break;
        }
    }

    /**
     * Makes the given state's table the only visible one and records that state. Any state
     * that is not matched falls back to home.
     */
    private void showScreen(MenuState newState)
    {
        switch (newState)
        {
            case HOME:
                mainTable.setVisible(true);
                optionsTable.setVisible(false);
                shopTable.setVisible(false);
                state = newState;
                break;
            case OPTIONS:
                mainTable.setVisible(false);
                optionsTable.setVisible(true);
                shopTable.setVisible(false);
                state = newState;
                break;
            case SHOP:
                mainTable.setVisible(false);
                optionsTable.setVisible(false);
                shopTable.setVisible(true);
                state = newState;
                break;
            default:
                mainTable.setVisible(true);
                optionsTable.setVisible(false);
                shopTable.setVisible(false);
                state = MenuState.HOME;
                break;
        }
    }
}
