// Stand-in for the phone's M3G (JSR-184) renderer: it keeps a real scene graph and real
// transforms, but transforms no vertices and draws no geometry.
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

  Appearance()
  {
  }

  public void setTexture(int index, Texture2D texture)
  {
    textures[index] = texture;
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
    Object3D[] refs = {textures[0], textures[1], material, polygonMode, fog, compositingMode};
    for(int i = 0; i < refs.length; i++)
      if(refs[i] != null)
        v.addElement(refs[i]);
  }
}
