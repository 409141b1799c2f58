package miner.bitcoin.event;

public class BalanceEvent {
    public final float value;

    public BalanceEvent(float value) {
        this.value = value;
    }
}
