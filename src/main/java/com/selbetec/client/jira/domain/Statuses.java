/*
 * Wraps a mutable ArrayList of IssueType values so the object is both an Identity and a List.
 * Every List method forwards to the held list through its Lombok getter, so reads, writes,
 * iterators and sub-list views all act on that one list. The from factories start from an empty
 * container and add the given elements in order. Jackson is set to ignore unknown keys, to merge
 * read elements into the same list and to use the array shape.
 */
package com.selbetec.client.jira.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonMerge;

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
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Object that can hold a list of statuses.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
public class Statuses extends Identity implements List<IssueType> {

    @JsonMerge
    private final List<IssueType> statuses = new ArrayList<>();

    /**
     * Allows to create a statuses object from a list of types.
     *
     * @param issueTypes List of issue types
     * @return Statuses object
     */
    public static Statuses from(IssueType... issueTypes) {
        // List.of throws a NullPointerException for a null element before anything is added.
        // Calling with no arguments gives an empty container.
        return from(List.of(issueTypes));
    }

    /**
     * Allows to create a statuses object from a list of types.
     *
     * @param issueTypes List of types
     * @return Statuses object
     */
    public static Statuses from(List<IssueType> issueTypes) {
        // The new container owns its own list, and addAll copies only references into it. Later
        // changes to the passed list therefore do not show here, and a null list makes addAll
        // throw.
        var container = new Statuses();
        container.addAll(issueTypes);
        return container;
    }

    @Override
    public int size() {
        return getStatuses().size();
    }

    @Override
    public boolean isEmpty() {
        return getStatuses().isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return getStatuses().contains(element);
    }

    @Override
    public Iterator<IssueType> iterator() {
        // Iterators, list iterators and sub-lists are live views of the held list. Removing
        // through them changes this container, and a structural change made directly on the
        // container while a view is open makes that view fail fast.
        return getStatuses().iterator();
    }

    @Override
    public Object[] toArray() {
        return getStatuses().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return getStatuses().toArray(array);
    }

    @Override
    public boolean add(IssueType issueType) {
        return getStatuses().add(issueType);
    }

    @Override
    public boolean remove(Object element) {
        // This is the element overload: it removes the first equal element and shifts the rest
        // left. remove(int) below removes by position instead.
        return getStatuses().remove(element);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return getStatuses().containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends IssueType> collection) {
        return getStatuses().addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends IssueType> collection) {
        return getStatuses().addAll(index, collection);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return getStatuses().removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return getStatuses().retainAll(collection);
    }

    @Override
    public void replaceAll(UnaryOperator<IssueType> operator) {
        getStatuses().replaceAll(operator);
    }

    @Override
    public void sort(Comparator<? super IssueType> comparator) {
        getStatuses().sort(comparator);
    }

    @Override
    public void clear() {
        getStatuses().clear();
    }

    @Override
    public IssueType get(int index) {
        // The inner ArrayList checks the index here and in set, add and remove. add(int, …) also
        // accepts an index equal to size(), so for three elements index 3 appends while get(3)
        // throws IndexOutOfBoundsException.
        return getStatuses().get(index);
    }

    @Override
    public IssueType set(int index, IssueType issueType) {
        return getStatuses().set(index, issueType);
    }

    @Override
    public void add(int index, IssueType issueType) {
        getStatuses().add(index, issueType);
    }

    @Override
    public IssueType remove(int index) {
        return getStatuses().remove(index);
    }

    @Override
    public int indexOf(Object element) {
        return getStatuses().indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return getStatuses().lastIndexOf(element);
    }

    @Override
    public ListIterator<IssueType> listIterator() {
        return getStatuses().listIterator();
    }

    @Override
    public ListIterator<IssueType> listIterator(int index) {
        return getStatuses().listIterator(index);
    }

    @Override
    public List<IssueType> subList(int fromIndex, int toIndex) {
        return getStatuses().subList(fromIndex, toIndex);
    }

    @Override
    public Spliterator<IssueType> spliterator() {
        return getStatuses().spliterator();
    }

    @Override
    public boolean removeIf(Predicate<? super IssueType> predicate) {
        return getStatuses().removeIf(predicate);
    }

    @Override
    public Stream<IssueType> stream() {
        return getStatuses().stream();
    }

    @Override
    public Stream<IssueType> parallelStream() {
        return getStatuses().parallelStream();
    }

    @Override
    public <T> T[] toArray(IntFunction<T[]> generator) {
        return getStatuses().toArray(generator);
    }

    @Override
    public void forEach(Consumer<? super IssueType> action) {
        // Runs the action in list order. ArrayList throws ConcurrentModificationException if the
        // action changes the list's size.
        getStatuses().forEach(action);
    }

}
