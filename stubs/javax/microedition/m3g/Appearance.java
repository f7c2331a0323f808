// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws nothing.
package javax.microedition.m3g;

import java.util.Vector;

/**
 * Holds the rendering attribute objects of a submesh.
 */
public class Appearance extends Object3D
{
  private Texture2D[] textures = new Texture2D[2];
  private Material material;
  private PolygonMode polygonMode;
  private Fog fog;
  private CompositingMode compositingMode;

  public Appearance()
  {
  }

  public void setTexture(int index, Texture2D texture)
  {
    textures[index] = texture;
  }

  public Texture2D getTexture(int index)
  {
    return textures[index];
  }

  public void setMaterial(Material material)
  {
    this.material = material;
  }

  public void setPolygonMode(PolygonMode polygonMode)
  {
    this.polygonMode = polygonMode;
  }

  public void setFog(Fog fog)
  {
    this.fog = fog;
  }

  public void setCompositingMode(CompositingMode compositingMode)
  {
    this.compositingMode = compositingMode;
  }

  void collectReferences(Vector v)
  {
    super.collectReferences(v);
    for(int i = 0; i < textures.length; i++)
      if(textures[i] != null)
        v.addElement(textures[i]);
    if(material != null)
      v.addElement(material);
    if(polygonMode != null)
      v.addElement(polygonMode);
    if(fog != null)
      v.addElement(fog);
    if(compositingMode != null)
      v.addElement(compositingMode);
  }

  void copyFrom(Object3D src)
  {
    super.copyFrom(src);
    Appearance a = (Appearance)src;
    System.arraycopy(a.textures, 0, textures, 0, textures.length);
    material = a.material;
    polygonMode = a.polygonMode;
    fog = a.fog;
    compositingMode = a.compositingMode;
  }
}
