package unnamed;

/**
 * Stage 9 (Ohio Main Event): the straight single jump of CourseBuilder over buses side by side.
 */
public class BonusBuilder extends CourseBuilder {
    public BonusBuilder() {
        obstacle = 361162854;
    }
}
