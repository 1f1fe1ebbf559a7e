// Stand-in for the game engine's screen, which would load its native library.
package com.Ralbeno.Dinasour.free;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}
