/*
 * Holds an id, an offset vector, a type code and an angle as public fields, set together by the
 * four-argument constructor.
 */
package unnamed;

public class Attachment
{
    public int id;
    public Vec3 offset;
    public int type;
    public float angle;
    
    public Attachment() {
    }
    
    public Attachment(final int id, final Vec3 offset, final int type, final float angle) {
        this.id = id;
        this.offset = offset;
        this.type = type;
        this.angle = angle;
    }
}
