/*
 * Holds one page of subscriptions: an ArrayList of Subscription values plus paging numbers read
 * from hyphenated JSON keys. It acts as a List by forwarding every List method to the held items
 * through the Lombok getter. The paging fields get their own Lombok accessors and are not kept in
 * step with the items. Jackson treats the class as a JSON object, so items and paging numbers
 * travel as named properties, unknown keys are ignored and read items are merged into the existing
 * list.
 */
package com.selbetec.client.jira.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonMerge;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public class Subscriptions implements List<Subscription> {

    @JsonMerge
    private final List<Subscription> items = new ArrayList<>();

    /**
     * The paging values are boxed Integers, so they stay null when the JSON lacks them.
     */
    @JsonProperty("end-index")
    private Integer endIndex;
    @JsonProperty("max-results")
    private Integer maxResults;
    /**
     * Lombok gives this field getSize and setSize, but size() below counts the items held. After
     * from with three subscriptions, getSize() is still null while size() returns 3.
     */
    private Integer size;
    /**
     * Kept out of JSON. List.isEmpty below checks the items held, not this flag.
     */
    @JsonIgnore
    private boolean empty;
    @JsonProperty("start-index")
    private Integer startIndex;

    public static Subscriptions from(Subscription... subscriptions) {
        // List.of throws a NullPointerException for a null entry. Calling with no arguments gives
        // an empty page whose paging fields are all null.
        return from(List.of(subscriptions));
    }

    public static Subscriptions from(List<Subscription> subscriptions) {
        // Only the items are filled: endIndex, maxResults, size and startIndex stay null, and
        // empty stays false.
        Subscriptions container = new Subscriptions();
        container.addAll(subscriptions);
        return container;
    }

    @Override
    public int size() {
        // Counts the items held now, including any added or removed after reading.
        return getItems().size();
    }

    @Override
    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return getItems().contains(element);
    }

    @Override
    public Iterator<Subscription> iterator() {
        return getItems().iterator();
    }

    @Override
    public Object[] toArray() {
        return getItems().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return getItems().toArray(array);
    }

    @Override
    public boolean add(Subscription subscription) {
        return getItems().add(subscription);
    }

    @Override
    public boolean remove(Object element) {
        // Removes only the first equal entry; remove(int) below removes by position.
        return getItems().remove(element);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return getItems().containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends Subscription> collection) {
        return getItems().addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Subscription> collection) {
        return getItems().addAll(index, collection);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return getItems().removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return getItems().retainAll(collection);
    }

    @Override
    public void replaceAll(UnaryOperator<Subscription> operator) {
        getItems().replaceAll(operator);
    }

    @Override
    public void sort(Comparator<? super Subscription> comparator) {
        getItems().sort(comparator);
    }

    @Override
    public void clear() {
        getItems().clear();
    }

    @Override
    public Subscription get(int index) {
        // The inner ArrayList checks the index and throws IndexOutOfBoundsException outside 0 to
        // size()-1.
        return getItems().get(index);
    }

    @Override
    public Subscription set(int index, Subscription subscription) {
        return getItems().set(index, subscription);
    }

    @Override
    public void add(int index, Subscription subscription) {
        getItems().add(index, subscription);
    }

    @Override
    public Subscription remove(int index) {
        return getItems().remove(index);
    }

    @Override
    public int indexOf(Object element) {
        return getItems().indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return getItems().lastIndexOf(element);
    }

    @Override
    public ListIterator<Subscription> listIterator() {
        return getItems().listIterator();
    }

    @Override
    public ListIterator<Subscription> listIterator(int index) {
        return getItems().listIterator(index);
    }

    @Override
    public List<Subscription> subList(int fromIndex, int toIndex) {
        // Like the iterators, the sub-list is a live view of the items: clearing it removes those
        // entries here. A structural change made through the container invalidates the view.
        return getItems().subList(fromIndex, toIndex);
    }

    @Override
    public Spliterator<Subscription> spliterator() {
        return getItems().spliterator();
    }

    @Override
    public boolean removeIf(Predicate<? super Subscription> predicate) {
        return getItems().removeIf(predicate);
    }

    @Override
    public Stream<Subscription> stream() {
        return getItems().stream();
    }

    @Override
    public Stream<Subscription> parallelStream() {
        return getItems().parallelStream();
    }

    @Override
    public <T> T[] toArray(IntFunction<T[]> generator) {
        return getItems().toArray(generator);
    }

    @Override
    public void forEach(Consumer<? super Subscription> action) {
        // Visits the items in order. ArrayList throws ConcurrentModificationException if the
        // action changes their count.
        getItems().forEach(action);
    }

}
