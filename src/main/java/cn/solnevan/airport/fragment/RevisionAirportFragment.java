package cn.solnevan.airport.fragment;

/**
 * The airport hub, the main screen's default tab ({@code MainAllActivity} adds it): the screen
 * {@link NewAirportFragment} builds, under the name its hosts use. ButterKnife finds the
 * injector of NewAirportFragment through the superclass.
 */
public class RevisionAirportFragment extends NewAirportFragment {
}
