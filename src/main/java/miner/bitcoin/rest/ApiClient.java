package miner.bitcoin.rest;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.rest.response.PriceResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ApiClient {
    private final PriceService service;

    public interface PriceService {
        @GET("price")
        Call<PriceResponse> getPrice(@Query("fsym") String fromSymbol, @Query("tsyms") String toSymbols);
    }

    public ApiClient() {
        service = new Retrofit.Builder()
                .baseUrl(App.loadString(R.string.price_api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PriceService.class);
    }

    public PriceService getService() {
        return service;
    }
}
