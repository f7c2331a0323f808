// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
package javax.microedition.m3g;

/**
 * A scene graph node: parent link and the transform to an ancestor. Nothing is drawn, so the
 * rendering flag is not kept.
 */
public abstract class Node extends Transformable
{
  Node parent;

  Node()
  {
  }

  public Node getParent()
  {
    return parent;
  }

  public void setRenderingEnable(boolean enable)
  {
  }

  /**
   * The transform from this node's frame to target's frame, the composites along the path, root
   * side first. Only this node or an ancestor (the game asks for its World) is reached; for any
   * other target the result is false and the transform unchanged.
   */
  public boolean getTransformTo(Node target, Transform transform)
  {
    Transform path = new Transform();
    for(Node n = this; n != null; n = n.parent)
    {
      if(n == target)
      {
        transform.set(path);
        return true;
      }
      Transform c = new Transform();
      n.getCompositeTransform(c);
      c.postMultiply(path);
      path = c;
    }
    return false;
  }
}
