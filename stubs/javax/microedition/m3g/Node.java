// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws nothing.
package javax.microedition.m3g;

/**
 * A scene graph node: parent link, rendering flag and the transform to another node.
 */
public abstract class Node extends Transformable
{
  Node parent;
  private boolean renderingEnabled = true;

  Node()
  {
  }

  public Node getParent()
  {
    return parent;
  }

  public void setRenderingEnable(boolean enable)
  {
    renderingEnabled = enable;
  }

  public boolean isRenderingEnabled()
  {
    return renderingEnabled;
  }

  /**
   * The transform from this node's frame to target's frame. False (transform unchanged) when the
   * two are not in one tree.
   */
  public boolean getTransformTo(Node target, Transform transform)
  {
    if(target == null || transform == null)
      throw new NullPointerException();
    // Target is this node or an ancestor: the composites along the path, root side first.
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
    // General case: both up to the common root, then inverse(target's chain) * this chain.
    if(getRoot() != target.getRoot())
      return false;
    Transform mine = toRoot();
    Transform result = target.toRoot();
    result.invert();
    result.postMultiply(mine);
    transform.set(result);
    return true;
  }

  private Node getRoot()
  {
    Node n = this;
    while(n.parent != null)
      n = n.parent;
    return n;
  }

  /** Composites of this node and its ancestors, the root's own excluded. */
  private Transform toRoot()
  {
    Transform path = new Transform();
    for(Node n = this; n.parent != null; n = n.parent)
    {
      Transform c = new Transform();
      n.getCompositeTransform(c);
      c.postMultiply(path);
      path = c;
    }
    return path;
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    renderingEnabled = ((Node)src).renderingEnabled;
  }
}
