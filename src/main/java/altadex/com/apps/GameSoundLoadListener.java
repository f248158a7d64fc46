package altadex.com.apps;

import android.media.SoundPool;

/**
 * Marks the game's sounds as loaded once the sound pool reports completion.
 */
class GameSoundLoadListener implements SoundPool.OnLoadCompleteListener {

	final GameActivity activity;

	GameSoundLoadListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Set on every completion, whatever sampleId or status reports.
		activity.soundLoaded = true;
	}
}
