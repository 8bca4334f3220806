// Stand-in for the HTTP event listener factory, written from its callers.
// Gives the event listener for a call; implementers name the call one of two ways.
package unnamed;

public interface Resolver {
    default CallEventListener resolve(Call call) {
        return createSession((ug1) call);
    }

    default CallEventListener createSession(ug1 call) {
        return resolve(call);
    }
}
