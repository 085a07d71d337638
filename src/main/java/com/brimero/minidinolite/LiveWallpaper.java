package com.brimero.minidinolite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.lwextensiongls1.BaseLiveWallpaperService;

import java.util.Calendar;

/**
 * Wallpaper service that builds the 480x800 scene, owns the shared component instances, and loads
 * the saved settings into Settings.
 */
public class LiveWallpaper extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener
{

	public static int state = 0;
    public static String versionName;
	/**
	 * The last touch in screen pixels, and its action: "down", "move" or "up" ("" before any touch).
	 */
	static float touchX, touchY;
	static String touchAction = "";
	
    

	static int screenWidth, screenHeight;
	static float scaleX, scaleY;
	/**
	 * Every animation step scales by this value; for example, a sun beam gains at most 0.1 alpha
	 * per update.
	 */
	static double timeStep = 0.1f;
	
	static com.brimero.engine.d.g.a overlay;
	static BackgroundScene background = new BackgroundScene();
	static PlantBody plant = new PlantBody();
	static Bubble bubble = new Bubble();
	static Swinger swinger = new Swinger();
	static ZzzEffect zzz = new ZzzEffect();
	static TouchInput input = new TouchInput();
	static PlantEyes eyes = new PlantEyes();
	static SunBeams sunBeams = new SunBeams();
	static Fireflies fireflies = new Fireflies();
	static SoundManager sounds = new SoundManager();
	static Hearts hearts = new Hearts();
	static Gear gear = new Gear();

	private Texture atlas;
    public static Scene scene;
    private Singleton manager = Singleton.getInstance();
	/**
	 * Settings checks this flag before touching gear, because the scene may not exist
	 * yet.
	 */
	static boolean running = false;
	long startTime = System.currentTimeMillis();
	
    @Override
    public com.brimero.engine.c.a_2 a()
	{
		running = true;
		try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) { Log.v(">>>>>>>>>>>>",e.getMessage());}
		Display display = ((WindowManager) getSystemService( WINDOW_SERVICE )).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Ratios from device pixels to the 480x800 camera; on a 720-pixel-wide screen scaleX is
		// 480/720, about 0.667.
		scaleX = 480f/screenWidth;
		scaleY = 800f/screenHeight;
		// Create the camera.
		com.brimero.engine.c.a.a_2 camera = new com.brimero.engine.c.a.a_2(0, 0, 480, 800);

		// The camera and the resolution share the 480x800 space, so every sprite coordinate in
		// this package is written in that space.
		com.brimero.engine.c.c.a_2 options = new com.brimero.engine.c.c.a_2(true, com.brimero.engine.c.c.b.PORTRAIT, new com.brimero.engine.c.c.a.c(480, 800), camera).a(true).b(true);
		options.b().a();
		return new com.brimero.engine.c.a_2(options);
	}        
	
	/**
	 * FLAG_ACTIVITY_NEW_TASK is required because a service has no activity task to start from. The
	 * closeActivity argument is never read.
	 */
	public void openSettings(Class closeActivity){
		Intent i = new Intent(getBaseContext(), Settings.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
	}


	/**
	 * Called when resources need to be loaded.
	 */
	@Override
	public void b()
	{
		//atlas created in this method is passed to each component so that its textures are loaded into it
		atlas = new Texture(512, 512, com.brimero.engine.f.c.f.f);
		// Every component loads into the same 512x512 atlas, so their source offsets must not
		// overlap inside it.
		background.loadTextures(atlas, this);
		plant.loadTexture(atlas, this);
		bubble.loadTexture(atlas, this);
		zzz.loadTexture(atlas, this);
		eyes.loadTextures(atlas, this);
		sunBeams.loadTextures(atlas, this);
		fireflies.loadFireflies(atlas, this);
		hearts.loadTexture(atlas, this);
		gear.loadTexture(atlas,this);
		// The atlas is registered after all regions are added, so the full set is loaded together.
		a.g().a(atlas);
		sounds.loadSounds(this);
	}


	@Override
	public void i() 
	{
        super.i();
        // The hour is refreshed on each resume so that time-of-day behaviour uses the current
        // clock.
        hour = getCurrentHour();
        // From 22:00 to 06:59 the plant sleeps (state 3); at other hours it wakes up.
        if(hour >= 22 || hour < 7) TouchInput.state = 3;
        else if(TouchInput.state == 3) TouchInput.state = 0;
	}
	
	public int getCurrentHour()
	{
		Log.i(">>>>>>>>>>>>>>>","GetTime()");
		Calendar c = Calendar.getInstance(); 
		return c.get(Calendar.HOUR_OF_DAY);
	}
	
	static int hour;
	
	/**
	 * Creates the scene and attaches all components to it.
	 */
	@Override
	public Scene c() 
	{

		overlay = new com.brimero.engine.d.g.a();
		a.a(overlay);
		a.a(new GameUpdater(this));
		// The scene has four layers, 0 to 3; components address them by index, and the popups use
		// layer 3.
		scene = new Scene(4);

		background.addToScene(scene);
		plant.addToScene(scene);
		eyes.addToScene(scene);
		zzz.addToScene(scene);
		sunBeams.addToScene(scene);
		fireflies.addToScene(scene);
		// Swinger.init must run after bubble.addToScene, because it reads bubble.sprites[0].
		bubble.addToScene(scene);
		swinger.init();
		hearts.addToScene(scene);
		gear.createButton(scene);
		registerTouchListener(scene);
		
		// The name and keys here must match those that Settings.onPause writes. The defaults apply
		// on first run, and version 0 leaves the new-version popup visible.
		SharedPreferences sharedpreferences = getSharedPreferences("mdinolite_pf", MODE_PRIVATE);
		Settings.soundEnabled = sharedpreferences.getBoolean("sSound", true);
		Settings.touchEnabled = sharedpreferences.getBoolean("sTouch", true);
		Settings.settingsShortcut = sharedpreferences.getBoolean("sSettingsShortcut", true);
		Settings.curAppVersion = sharedpreferences.getInt("sCurAppVersion", 0);		
		
		// Runs after the preferences are read, so the refresh sees the loaded settings.
		gear.updateVisibility();
		return scene;
	}	
	//places our touch listener on the scene
	private void registerTouchListener(Scene scene)
	{
		scene.setOnSceneTouchListener(new SceneTouchListener(this));
	}  

	@Override
	public void d() {}

	/**
	 * Releases the sound and marks the wallpaper as no longer running.
	 */
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		sounds.releaseSounds();
		running = false;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		
	}

}
