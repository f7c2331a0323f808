/*
 * A 3×3 float matrix stored as nine public fields, with allocating static operations (scale,
 * multiply, add, transposed, transform) beside in-place ones (copyFrom, multiplyBy, addTo,
 * transpose). The constructors build a zero matrix, a copy, a cross-product matrix from a vector,
 * or a rotation from three angles. The static identity and zero instances are built once at class
 * load, and newIdentity and newZero hand out copies of them. transform and transformOffset treat
 * vectors as columns multiplied on the right.
 */
package unnamed;

public class Matrix3
{
    /**
     * Row-major naming: mRC is row R, column C, matching what getRow and getColumn read.
     */
    public float m00;
    public float m01;
    public float m02;
    public float m10;
    public float m11;
    public float m12;
    public float m20;
    public float m21;
    public float m22;
    /**
     * Shared, mutable instances. newIdentity and newZero copy them, so changing a returned matrix
     * leaves these intact, but writing to these fields directly would change every later copy.
     */
    public static Matrix3 identity;
    public static Matrix3 zero;
    
    static {
        // Runs when the class is loaded, so the shared instances exist before any newIdentity or
        // newZero call, such as the one in Body.setup.
        Matrix3.identity = createIdentity();
        Matrix3.zero = createZero();
    }
    
    public Matrix3() {
    }
    
    /**
     * Copies all nine entries, so the new matrix does not share state with source.
     */
    public Matrix3(final Matrix3 source) {
        this.copyFrom(source);
    }
    
    public void copyFrom(final Matrix3 source) {
        this.m00 = source.m00;
        this.m01 = source.m01;
        this.m02 = source.m02;
        this.m10 = source.m10;
        this.m11 = source.m11;
        this.m12 = source.m12;
        this.m20 = source.m20;
        this.m21 = source.m21;
        this.m22 = source.m22;
    }
    
    // Cross-product (skew-symmetric) matrix of v
    public Matrix3(final Vec3 v) {
        // transform(this, w) then gives v × w; for example v=(0,0,1) and w=(1,0,0) give (0,1,0).
        this.m00 = 0.0f;
        this.m01 = -v.z;
        this.m02 = v.y;
        this.m10 = v.z;
        this.m11 = 0.0f;
        this.m12 = -v.x;
        this.m20 = -v.y;
        this.m21 = v.x;
        this.m22 = 0.0f;
    }
    
    /**
     * Angles are in radians because they go straight to Math.cos and Math.sin. All-zero angles
     * give the identity. angleY = π/2 alone gives m00=0, m10=0 and m20=1, so (1,0,0) maps to
     * (0,0,1).
     */
    public Matrix3(final float angleX, final float angleY, final float angleZ) {
        final float cosX = (float)Math.cos(angleX);
        final float cosY = (float)Math.cos(angleY);
        final float cosZ = (float)Math.cos(angleZ);
        final float sinX = (float)Math.sin(angleX);
        final float sinY = (float)Math.sin(angleY);
        final float sinZ = (float)Math.sin(angleZ);
        this.m00 = cosY * cosZ;
        this.m01 = -cosY * sinZ;
        this.m02 = -sinY;
        this.m10 = -sinX * sinY * cosZ + cosX * sinZ;
        this.m11 = sinX * sinY * sinZ + cosX * cosZ;
        this.m12 = -sinX * cosY;
        this.m20 = cosX * sinY * cosZ + sinX * sinZ;
        this.m21 = -cosX * sinY * sinZ + sinX * cosZ;
        this.m22 = cosX * cosY;
    }
    
    /**
     * Returns a new Vec3. Any index other than 0 or 1, including negative ones, returns row 2.
     */
    public Vec3 getRow(final int row) {
        switch (row) {
            case 0: {
                return new Vec3(this.m00, this.m01, this.m02);
            }
            case 1: {
                return new Vec3(this.m10, this.m11, this.m12);
            }
            default: {
                return new Vec3(this.m20, this.m21, this.m22);
            }
        }
    }
    
    /**
     * Same index rule as getRow: anything but 0 or 1 returns column 2.
     */
    public Vec3 getColumn(final int column) {
        switch (column) {
            case 0: {
                return new Vec3(this.m00, this.m10, this.m20);
            }
            case 1: {
                return new Vec3(this.m01, this.m11, this.m21);
            }
            default: {
                return new Vec3(this.m02, this.m12, this.m22);
            }
        }
    }
    
    /**
     * Writes the fields getRow reads, so setRow(i, v) then getRow(i) returns v; indices other
     * than 0 or 1 write row 2.
     */
    public void setRow(final int index, final Vec3 v) {
        switch (index) {
            case 0: {
                this.m00 = v.x;
                this.m01 = v.y;
                this.m02 = v.z;
                break;
            }
            case 1: {
                this.m10 = v.x;
                this.m11 = v.y;
                this.m12 = v.z;
                break;
            }
            default: {
                this.m20 = v.x;
                this.m21 = v.y;
                this.m22 = v.z;
                break;
            }
        }
    }
    
    /**
     * Writes the fields getColumn reads, so setColumn(i, v) then getColumn(i) returns v.
     */
    public void setColumn(final int index, final Vec3 v) {
        switch (index) {
            case 0: {
                this.m00 = v.x;
                this.m10 = v.y;
                this.m20 = v.z;
                break;
            }
            case 1: {
                this.m01 = v.x;
                this.m11 = v.y;
                this.m21 = v.z;
                break;
            }
            default: {
                this.m02 = v.x;
                this.m12 = v.y;
                this.m22 = v.z;
                break;
            }
        }
    }
    
    /**
     * Returns a new matrix and leaves m unchanged; factor 2 on the identity gives 2 on the
     * diagonal.
     */
    public static Matrix3 scale(final Matrix3 m, final float factor) {
        final Matrix3 result = new Matrix3();
        result.m00 = m.m00 * factor;
        result.m01 = m.m01 * factor;
        result.m02 = m.m02 * factor;
        result.m10 = m.m10 * factor;
        result.m11 = m.m11 * factor;
        result.m12 = m.m12 * factor;
        result.m20 = m.m20 * factor;
        result.m21 = m.m21 * factor;
        result.m22 = m.m22 * factor;
        return result;
    }
    
    public static Vec3 transform(final Matrix3 m, final Vec3 v) {
        // Computes m·v with v as a column: each output component is the dot product of one row
        // with v.
        return new Vec3(m.m00 * v.x + m.m01 * v.y + m.m02 * v.z, m.m10 * v.x + m.m11 * v.y + m.m12 * v.z, m.m20 * v.x + m.m21 * v.y + m.m22 * v.z);
    }
    
    public static Vec3 transformOffset(final Matrix3 m, final Vec3 offset, final Vec3 v) {
        // Computes m·v + offset; for example the identity with offset (1,2,3) and v (4,5,6) gives
        // (5,7,9).
        return new Vec3(m.m00 * v.x + m.m01 * v.y + m.m02 * v.z + offset.x, m.m10 * v.x + m.m11 * v.y + m.m12 * v.z + offset.y, m.m20 * v.x + m.m21 * v.y + m.m22 * v.z + offset.z);
    }
    
    /**
     * Computes left·right, so applying the result to a vector applies right first and then left.
     */
    public static Matrix3 multiply(final Matrix3 left, final Matrix3 right) {
        final Matrix3 result = new Matrix3();
        result.m00 = left.m00 * right.m00 + left.m01 * right.m10 + left.m02 * right.m20;
        result.m01 = left.m00 * right.m01 + left.m01 * right.m11 + left.m02 * right.m21;
        result.m02 = left.m00 * right.m02 + left.m01 * right.m12 + left.m02 * right.m22;
        result.m10 = left.m10 * right.m00 + left.m11 * right.m10 + left.m12 * right.m20;
        result.m11 = left.m10 * right.m01 + left.m11 * right.m11 + left.m12 * right.m21;
        result.m12 = left.m10 * right.m02 + left.m11 * right.m12 + left.m12 * right.m22;
        result.m20 = left.m20 * right.m00 + left.m21 * right.m10 + left.m22 * right.m20;
        result.m21 = left.m20 * right.m01 + left.m21 * right.m11 + left.m22 * right.m21;
        result.m22 = left.m20 * right.m02 + left.m21 * right.m12 + left.m22 * right.m22;
        return result;
    }
    
    /**
     * Replaces this with this·other. Each new entry in row r reads all three old entries of row r,
     * so each row's three results are held in temporaries and written only after all three are
     * computed.
     */
    public void multiplyBy(final Matrix3 other) {
        final float m00 = this.m00 * other.m00 + this.m01 * other.m10 + this.m02 * other.m20;
        final float m01 = this.m00 * other.m01 + this.m01 * other.m11 + this.m02 * other.m21;
        final float m02 = this.m00 * other.m02 + this.m01 * other.m12 + this.m02 * other.m22;
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        final float m10 = this.m10 * other.m00 + this.m11 * other.m10 + this.m12 * other.m20;
        final float m11 = this.m10 * other.m01 + this.m11 * other.m11 + this.m12 * other.m21;
        final float m12 = this.m10 * other.m02 + this.m11 * other.m12 + this.m12 * other.m22;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        final float m20 = this.m20 * other.m00 + this.m21 * other.m10 + this.m22 * other.m20;
        final float m21 = this.m20 * other.m01 + this.m21 * other.m11 + this.m22 * other.m21;
        final float m22 = this.m20 * other.m02 + this.m21 * other.m12 + this.m22 * other.m22;
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
    }
    
    /**
     * Entry-wise sum into a new matrix; addTo does the same in place on this.
     */
    public static Matrix3 add(final Matrix3 left, final Matrix3 right) {
        final Matrix3 result = new Matrix3();
        result.m00 = left.m00 + right.m00;
        result.m01 = left.m01 + right.m01;
        result.m02 = left.m02 + right.m02;
        result.m10 = left.m10 + right.m10;
        result.m11 = left.m11 + right.m11;
        result.m12 = left.m12 + right.m12;
        result.m20 = left.m20 + right.m20;
        result.m21 = left.m21 + right.m21;
        result.m22 = left.m22 + right.m22;
        return result;
    }
    
    public void addTo(final Matrix3 other) {
        this.m00 += other.m00;
        this.m01 += other.m01;
        this.m02 += other.m02;
        this.m10 += other.m10;
        this.m11 += other.m11;
        this.m12 += other.m12;
        this.m20 += other.m20;
        this.m21 += other.m21;
        this.m22 += other.m22;
    }
    
    // Writes the inverse of source into target (adjugate divided by determinant)
    public static void invert(final Matrix3 target, final Matrix3 source) {
        // Cofactors are written transposed (row and column swapped), which gives the adjugate.
        target.m00 = source.m11 * source.m22 - source.m21 * source.m12;
        target.m10 = -(source.m10 * source.m22 - source.m20 * source.m12);
        target.m20 = source.m10 * source.m21 - source.m20 * source.m11;
        target.m01 = -(source.m01 * source.m22 - source.m21 * source.m02);
        target.m11 = source.m00 * source.m22 - source.m20 * source.m02;
        target.m21 = -(source.m00 * source.m21 - source.m20 * source.m01);
        target.m02 = source.m01 * source.m12 - source.m11 * source.m02;
        target.m12 = -(source.m00 * source.m12 - source.m10 * source.m02);
        target.m22 = source.m00 * source.m11 - source.m10 * source.m01;
        // The determinant is the expansion along source's row 0, using the cofactors just stored
        // in target.m00, m10 and m20. For diag(2,4,8) it is 64 and target.m00 = 32/64 = 0.5. A
        // determinant of 0 makes invDet infinite, so the entries become infinite or NaN.
        final float invDet = 1.0f / (source.m00 * target.m00 + source.m01 * target.m10 + source.m02 * target.m20);
        target.m00 *= invDet;
        target.m01 *= invDet;
        target.m02 *= invDet;
        target.m10 *= invDet;
        target.m11 *= invDet;
        target.m12 *= invDet;
        target.m20 *= invDet;
        target.m21 *= invDet;
        target.m22 *= invDet;
    }
    
    /**
     * Swaps the three pairs above and below the diagonal; the diagonal entries stay where they
     * are.
     */
    public void transpose() {
        float tmp = this.m01;
        this.m01 = this.m10;
        this.m10 = tmp;
        tmp = this.m02;
        this.m02 = this.m20;
        this.m20 = tmp;
        tmp = this.m12;
        this.m12 = this.m21;
        this.m21 = tmp;
    }
    
    /**
     * Transposes a copy, so m is left unchanged.
     */
    public static Matrix3 transposed(final Matrix3 m) {
        final Matrix3 result = new Matrix3(m);
        result.transpose();
        return result;
    }
    
    public static Matrix3 newIdentity() {
        return new Matrix3(Matrix3.identity);
    }
    
    public static Matrix3 newZero() {
        return new Matrix3(Matrix3.zero);
    }
    
    private static Matrix3 createIdentity() {
        final Matrix3 result = new Matrix3();
        // Every entry is set explicitly, although new float fields already start at 0.
        result.m00 = 1.0f;
        result.m01 = 0.0f;
        result.m02 = 0.0f;
        result.m10 = 0.0f;
        result.m11 = 1.0f;
        result.m12 = 0.0f;
        result.m20 = 0.0f;
        result.m21 = 0.0f;
        result.m22 = 1.0f;
        return result;
    }
    
    private static Matrix3 createZero() {
        final Matrix3 result = new Matrix3();
        result.m00 = 0.0f;
        result.m01 = 0.0f;
        result.m02 = 0.0f;
        result.m10 = 0.0f;
        result.m11 = 0.0f;
        result.m12 = 0.0f;
        result.m20 = 0.0f;
        result.m21 = 0.0f;
        result.m22 = 0.0f;
        return result;
    }
}
