/*
 * Shared fixture definitions for player, coin and obstacle, each built once by the same factory
 * with different float and short arguments.
 */
package zenvovik.games.baby;

import com.badlogic.gdx.physics.box2d.FixtureDef;

public interface BodyFixtures
{

    FixtureDef playerFixture = org.anddev.andengine.e.a.a.c.a(1.0F, 0.0F, 0.5F, (short)1, (short)7);
    FixtureDef coinFixture = org.anddev.andengine.e.a.a.c.a(0.5F, 0.25F, 0.3F, (short)2, (short)7);
    FixtureDef obstacleFixture = org.anddev.andengine.e.a.a.c.a(0.4F, 0.0F, 1.0F, (short)4, (short)3);
}
