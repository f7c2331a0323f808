package unnamed;

/**
 * Stage 3 (Ontario Main Event): the straight single jump of CourseBuilder over a row of cars.
 */
public class RampBuilder extends CourseBuilder {
    public RampBuilder() {
        obstacle = 402585549;
    }
}
