// Engine stand-in: BaseGameActivity. onCreate makes the engine (a()), the content view (i()),
// loads the resources (b()), sets the scene (c()), tells that loading is complete (d()) and starts
// the engine; resuming and pausing the activity resume (g()) and pause (h()) the game.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseGameActivity extends Activity {
	protected org.anddev.andengine.c.a_2 b_;
	protected org.anddev.andengine.opengl.view.RenderSurfaceView c_;

	public abstract org.anddev.andengine.c.a_2 a();

	public abstract void b();

	public abstract org.anddev.andengine.d.d.b_2 c();

	public abstract void d();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b_ = a();
		i();
		b();
		b_.a(c());
		d();
		b_.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		g();
	}

	@Override
	protected void onPause() {
		super.onPause();
		h();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		b_.stop();
	}

	public void g() {
		b_.start();
	}

	public void h() {
		b_.stop();
	}

	protected void i() {
		c_ = new org.anddev.andengine.opengl.view.RenderSurfaceView(this);
		c_.a(b_);
		setContentView(c_, j());
	}

	public org.anddev.andengine.c.a_2 e() {
		return b_;
	}

	public org.anddev.andengine.a.b.c f() {
		return b_.getSoundManager();
	}

	/** Runs the runnable on the engine before its next update. */
	public void a(final Runnable runnable) {
		b_.a(runnable);
	}

	public static ViewGroup.LayoutParams j() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
