/*
 * Holds one AnimationBlender, created with each instance as the public state field.
 */
package unnamed;

public class PartHolder
{
    public AnimationBlender state;
    
    {
        this.state = new AnimationBlender();
    }
}
