// SKELETON
package unnamed;

public class tr1  {

}
