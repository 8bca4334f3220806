/*
 * One shared, stateless, serializable instance with no fields or behavior.
 */
package unnamed;

import java.io.Serializable;

public class UnitValue implements Serializable {
    public static final UnitValue INSTANCE = new UnitValue();
}
