/*
 * Player sprite whose per-frame e(f) turns the activity's touch state into changes of the body's
 * vertical velocity and switches the jetpack particles and sound, before running the parent
 * update.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.f.a;

final class PlayerSprite extends a {
    final BabyActivity activity;

    PlayerSprite(BabyActivity activity, float f, org.anddev.andengine.opengl.c.c.c region)
    {
        super(0.0F, f, region);
        this.activity = activity;
    }

    @Override
    protected final void e(float f)
    {
        if(activity.touching)
        {
            if(!activity.zeroGravityActive && !activity.levelEnded)
            {
               // This runs every frame while the touch is held, so the change builds up: a y
               // velocity of 2.0 becomes 1.5, then 1.0.
               activity.playerBody.setLinearVelocity(activity.playerBody.getLinearVelocity().x, activity.playerBody.getLinearVelocity().y - 0.5F);
                activity.jetpackParticles.b(true);
                // The jetpack sound starts only once per touch.
                if(!activity.jetpackSoundOn)
                {
                   activity.jetpackSoundOn = true;
                   activity.jetpackSound.a(0.2F, 0.2F);
                   activity.jetpackSound.e();
                }
            }
            // A touchY above zero adds 0.35, and zero or below subtracts it.
            if(activity.zeroGravityActive && !activity.levelEnded)
                if(activity.touchY > 0.0F)
                    activity.playerBody.setLinearVelocity(activity.playerBody.getLinearVelocity().x, activity.playerBody.getLinearVelocity().y + 0.35F);
                else
                    activity.playerBody.setLinearVelocity(activity.playerBody.getLinearVelocity().x, activity.playerBody.getLinearVelocity().y - 0.35F);
        } else
        if(activity.zeroGravityActive)
            activity.playerBody.setLinearVelocity(activity.playerBody.getLinearVelocity().x, 0.0F);
        else
        {
            // Releasing in zero gravity only zeroes the y velocity and leaves particles and sound
            // as they were, whereas this branch stops them. Clearing the flag lets the next touch
            // restart the sound.
            activity.jetpackParticles.b(false);
            if(activity.jetpackSoundOn)
            {
               activity.jetpackSoundOn = false;
               activity.jetpackSound.c();
            }
        }
        super.e(f);
    }
}
