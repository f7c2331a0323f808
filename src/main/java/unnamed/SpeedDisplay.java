/*
 * Shows the bike's current speed as a whole number in the bottom-left HUD corner while state 15 is
 * active. isReady loads the font, and enable uses that font's height to place the number, so
 * isReady must run before enable. enable registers with SceneRenderer and disable unregisters, so
 * onFrameEnd redraws the number once per rendered frame only while enabled.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class SpeedDisplay extends Element
  implements RenderListener
{

  private BitmapFont font;
  private int scoreX;
  private int scoreY;

  public boolean acceptsState(int i)
  {
    return i == 15;
  }

  public boolean isReady()
  {
    // A new font is created and loaded on every readiness check; a failed load keeps the element
    // from reporting ready.
    font = new ImageFont(23, 10);
    if(!font.load())
    {
      return false;
    } else
    {
      return super.isReady();
    }
  }

  public void enable()
  {
    Rect rect = ScreenManager.getInstance().getActiveRect();
    scoreX = rect.left + 20;
    // bottom is used as the rect's height: with top 0, bottom 320 and a 12 px font, the text's top
    // sits at 306.
    scoreY = rect.top + rect.bottom - font.getHeight() - 2;
    super.enable();
    SceneRenderer.getInstance().addListener(this);
  }

  public void disable()
  {
    SceneRenderer.getInstance().removeListener(this);
    super.disable();
  }

  public void drawScore()
  {
    Graphics graphics = GameScreen.getInstance().getGraphics();
    Motorbike bike = GameLoop.getInstance().getBike();
    float f;
    if(!bike.isCrashed())
    {
      // Which body supplies the velocity depends on whether the bike has crashed.
      f = Vec3.dot(bike.getPhysics().getVelocity(), bike.getPhysics().getOrientation().getColumn(1));
    } else
    {
      f = Vec3.dot(bike.getBodyGeom().getVelocity(), bike.getBodyGeom().getTransform().getColumn(1));
    }
    // Speed is the absolute velocity component along the body's column 1, converted to km/h,
    // truncated, then passed to Easing.clamp with bounds 0 and 999.
    float f1 = Easing.clamp(0, 999, (int)Motorbike.toKmh(Math.abs(f)));
    ScreenManager.getInstance().getHud().drawBottomLeft();
    String s = String.valueOf((int)f1);
    int i = scoreX;
    // Drawn with x reduced by half the text width, so the number is centred on scoreX.
    i -= font.measureWidth(s) / 2;
    font.drawText(graphics, s, i, scoreY, Graphics.TOP | Graphics.LEFT);
  }

  public void onFrameStart(int time)
  {
  }

  public void onFrameEnd(int time)
  {
    drawScore();
  }

  public void onSceneRendered(int time)
  {
  }

}
