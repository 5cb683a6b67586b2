// Stand-in for the B4A runtime's MediaPlayerWrapper: Android's MediaPlayer, loading files or assets.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize2(BA ba, String eventName) {
		// Ignores the event name, so unlike B4A's MediaPlayer no _Complete event is raised.
		player = new MediaPlayer();
	}

	/** An asset is copied to the cache folder first, since MediaPlayer plays files. */
	public void Load(String dir, String fileName) throws Exception {
		if (dir.equals(Common.File.getDirAssets())) {
			String cache = BA.applicationContext.getCacheDir().getAbsolutePath();
			Common.File.Copy(dir, fileName, cache, fileName);
			dir = cache;
		}
		player.reset();
		player.setDataSource(new java.io.File(dir, fileName).getAbsolutePath());
		player.prepare();
	}

	public void Play() {
		player.start();
	}
}
