// Stand-in for Kotlin's Function1 (a one-argument callback: observers, visitors, selections),
// written from its callers. Its one method is invoke; it is a Mapper.
package unnamed;

public interface BoxVisitor extends Mapper {
}
