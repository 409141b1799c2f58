package miner.bitcoin.event;

// Any change of the mining state
public class MiningEvent {
}
