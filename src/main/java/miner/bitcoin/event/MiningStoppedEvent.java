package miner.bitcoin.event;

public class MiningStoppedEvent extends MiningEvent {
}
