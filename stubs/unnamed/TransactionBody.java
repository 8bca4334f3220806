// Stand-in for the Room transaction body, written from its callers: given the transaction's
// connection, it runs the user block with it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionBody implements Function2 {
    public final Function1 block;

    public TransactionBody(Object completion, Function1 block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object connection, Object continuation) {
        return this.block.invoke(connection);
    }
}
