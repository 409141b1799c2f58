package miner.bitcoin.rest.response;

// {"BTC":{"USD":price}}
public class PriceResponse {
    public Prices BTC;

    public static class Prices {
        public float USD;
    }
}
