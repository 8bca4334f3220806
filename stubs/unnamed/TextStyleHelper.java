// SKELETON
package unnamed;

public class TextStyleHelper  {

}
